// Stand-in, not authlib.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {

    public final UUID id;
    public final String name;

    /**
     * Unlike authlib, a null id with a blank name is not rejected.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }
}
