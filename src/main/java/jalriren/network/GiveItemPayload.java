/*
 * Record carrying a single item id string, tagged with a class_9154 built from the mod id and the
 * path give_item.
 */
package jalriren.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import jalriren.SuperDuperStuffMenu;

public record GiveItemPayload(String itemId) implements class_8710 {
	
	public static final class_9154<GiveItemPayload> ID = new class_9154<>(
		class_2960.method_60655(SuperDuperStuffMenu.MOD_ID, "give_item")
	);
	
	/**
	 * Pairs itemId with the record constructor, so the payload is written and read as that one
	 * string field.
	 */
	public static final class_9139<class_9129, GiveItemPayload> CODEC = class_9139.method_56434(
		class_9135.field_48554,
		GiveItemPayload::itemId,
		GiveItemPayload::new
	);

	@Override
	public class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
