// Stand-in of Minecraft's ClientPlayerEntity (class_746): the player on the client and the sounds it played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final List<class_3414> played = new ArrayList<>();

    public void method_5783(class_3414 sound, float volume, float pitch) {
        played.add(sound);
    }
}
