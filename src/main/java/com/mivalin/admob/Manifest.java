/*
 * Holds a single permission name constant derived from this package's name.
 */
package com.mivalin.admob;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.mivalin.admob.permission.C2D_MESSAGE";
    }
}
