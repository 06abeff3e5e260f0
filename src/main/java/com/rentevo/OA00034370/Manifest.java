/*
 * Holds the network permission group name as a string constant.
 */
package com.rentevo.OA00034370;

public final class Manifest { 
    public static final class permission_group { 
        public static final java.lang.String NETWORK=
                "android.permission-group.NETWORK";
    } 
}
