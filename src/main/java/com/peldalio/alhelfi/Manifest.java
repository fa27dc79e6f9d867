/*
 * Exposes one custom permission name as a constant that other code can reference.
 */
package com.peldalio.alhelfi;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.peldalio.alhelfi.permission.C2D_MESSAGE";
    }
}
