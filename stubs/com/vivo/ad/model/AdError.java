// vivo ad SDK stand-in.
package com.vivo.ad.model;

public class AdError {
    private final String text;

    public AdError(int code, String msg) {
        text = code + " " + msg;
    }

    @Override
    public String toString() {
        return text;
    }
}
