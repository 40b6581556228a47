// Stand-in of Minecraft's PositionedSoundInstance (class_1109): holds its values.
package net.minecraft;

import java.util.Random;

public record class_1109(class_2960 id, class_3419 category, float volume, float pitch, Random random, boolean repeat,
        int repeatDelay, class_1113.class_1114 attenuation, double x, double y, double z, boolean relative)
        implements class_1113 {
}
