// Stand-in of Minecraft's SoundInstance (class_1113): a sound to play, by id.
package net.minecraft;

import java.util.Random;

public interface class_1113 {
    class_2960 id();

    static Random method_43221() {
        return new Random();
    }

    enum class_1114 {
        field_5478
    }
}
