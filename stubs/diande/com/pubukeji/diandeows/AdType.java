/*
 * Stand-in for the Diande ad SDK (com.pubukeji.diandeows), which is not available here.
 * It only lets the app compile and run: it shows no ads and makes no network calls.
 */
package com.pubukeji.diandeows;

public enum AdType {
    INSERTSCREEN
}
