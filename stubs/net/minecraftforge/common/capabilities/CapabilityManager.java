// Stand-in, not Forge.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public enum CapabilityManager {
    INSTANCE;

    /** Makes the capability and sets the fields of type marked @CapabilityInject(type). */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        Capability<T> capability = new Capability<>(storage, implementation);
        try {
            // Initialised first, or its initialiser would later set the field back to null.
            Class.forName(type.getName(), true, type.getClassLoader());
            // The fields are static final, which reflection can't set.
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            // Forge fills marked fields in every class. Here only the type's own fields are
            // filled.
            for (Field field : type.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type) {
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
