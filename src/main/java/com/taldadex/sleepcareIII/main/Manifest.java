/*
 * Holds the custom permission name required from the play broadcast senders.
 */
package com.taldadex.sleepcareIII.main;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.taldadex.sleepcareIII.main.permission.JPUSH_MESSAGE";
    }
}
