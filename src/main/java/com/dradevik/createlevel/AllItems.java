/*
 * Provides an empty register hook that the mod constructor calls; no items are declared in it.
 */
package com.dradevik.createlevel;

public class AllItems {
    public static void register() {
    }
}
