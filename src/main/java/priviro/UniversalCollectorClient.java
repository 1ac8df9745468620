/*
 * Client-side initializer that only logs one message when loaded, kept to the client by
 * @Environment(EnvType.CLIENT).
 */
package priviro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class UniversalCollectorClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
        UniversalCollector.LOGGER.info("Universal Collector Mod Client Initializer loaded.");
    }
}
