// The host's part (Fabric Loader's in a game): a Java agent that starts the real Mixin with the configs of every
// fabric.mod.json and transforms the Minecraft stand-in's classes (and the mixins' inner classes) as they load; a mixin error stops the JVM.
package host;

import com.google.gson.JsonElement;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.minecraft.util.Util;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent {
	static IMixinTransformer transformer;
	/** The mixin configs, kept: Mixin forgets them once it has selected them. */
	static final Set<Config> CONFIGS = new HashSet<>();

	public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
		MixinBootstrap.init();
		MixinExtrasBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (var mod : Util.readJson("fabric.mod.json")) {
			if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		}
		CONFIGS.addAll(Mixins.getConfigs());
		List<String> transformed = new ArrayList<>(List.of("net/minecraft/"));
		for (Config config : CONFIGS) transformed.add(config.getConfig().getMixinPackage().replace('.', '/'));
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || transformed.stream().noneMatch(name::startsWith)) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable error) {
					error.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
