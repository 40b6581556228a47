/*
 * Subclass of class_1792 whose overrides ignore their inputs: one answers true for every stack,
 * one returns a fixed class_1269 value, and one feeds four fixed styled text lines to the caller's
 * consumer.
 */
package jalriren.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class SuperDuperStuffMenuItem extends class_1792 {

	public SuperDuperStuffMenuItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// The stack argument is never read, so the answer is the same for every stack.
		return true;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Nothing is done with world, user or hand before the constant is returned.
		return class_1269.field_5812;
	}

	@Override
	public void method_67187(
		class_1799 stack,
		class_1792.class_9635 context,
		class_10712 displayComponent,
		Consumer<class_2561> textConsumer,
		class_1836 type
	) {
		// Lines reach textConsumer in call order, so reordering these calls reorders the output;
		// the first line gets two formats, the others one each.
		textConsumer.accept(
				class_2561.method_43470("* Super Duper Cool Stuff! *").method_27695(class_124.field_1065, class_124.field_1067)
		);
		textConsumer.accept(
				class_2561.method_43470("Press Shift+M to open the menu!").method_27692(class_124.field_1075)
		);
		textConsumer.accept(
				class_2561.method_43470("Browse mod items only - organized by mod!").method_27692(class_124.field_1080)
		);
		textConsumer.accept(
				class_2561.method_43470("Auto-scans installed mods & categories").method_27692(class_124.field_1063)
		);
	}
}
