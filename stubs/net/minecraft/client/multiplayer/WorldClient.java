// Stand-in, not Minecraft.
package net.minecraft.client.multiplayer;

import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class WorldClient extends World {

    /**
     * Filled by hand; the game's client world fills from spawn packets.
     */
    public final List<Entity> entities = new ArrayList<>();

    public WorldClient() {
        field_72995_K = true;
    }

    public <T> List<T> func_175644_a(Class<T> type, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && filter.apply(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }
}
