package priviro.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import priviro.UniversalCollector;

@Mixin(class_1657.class)
public class UniversalCollectorMixin {
	/**
	 * Runs before the vanilla interaction; nothing here cancels it, so the normal interaction
	 * still proceeds afterwards.
	 */
	@Inject(method = "interact", at = @At("HEAD"), cancellable = true)
	private void universal_collector$onPlayerInteract(class_1297 entity, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
		// The mixin code runs inside class_1657, so casting through Object is how it reaches the
		// player instance.
		class_1657 player = (class_1657) (Object) this;
		// Check if the player is holding the Universal Collector item
		if (player.method_5998(hand).method_7909() == UniversalCollector.UniversalCollector_ITEM) {
			// Only spawn particles on the server side
			class_1937 world = player.method_37908();
			// On a client world this check fails, so the client's own call does nothing.
			if (world instanceof class_3218 serverWorld) {
				// Spawn particles around the middle of the interacted entity
				serverWorld.method_65096(
					class_2398.field_11215,
					entity.method_23317(), entity.method_23318() + entity.method_17682() / 2.0F, entity.method_23321(),
					10, 0.5, 0.5, 0.5, 0.1
				);
			}
		}
	}
}
