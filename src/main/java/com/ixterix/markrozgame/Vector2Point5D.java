/*
 * Mutable holder for float x and y coordinates plus an integer z.
 */
package com.ixterix.markrozgame;

public class Vector2Point5D {
    public float x;
    public float y;
    /**
     * Package-private, so only code in this package can read or write z.
     */
    int z;

}
