// Stand-in of Fabric API's ServerPlayNetworking: the integrated server decodes a payload and calls its receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        RECEIVERS.put(id, handler);
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> id, class_9129 buf, class_3222 player) {
        buf.data.flip();
        class_8710 payload = (class_8710) PayloadTypeRegistry.playC2S().codecs.get(id).decode(buf);
        ((PlayPayloadHandler<class_8710>) RECEIVERS.get(id)).receive(payload, new Context(Runnable::run, player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Here server runs each task at once on the caller's thread; Fabric API gives the
     * MinecraftServer instead.
     */
    public record Context(Executor server, class_3222 player) {
    }
}
