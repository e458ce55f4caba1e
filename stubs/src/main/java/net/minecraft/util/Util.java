// Minecraft stand-in.
package net.minecraft.util;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.LongSupplier;

public final class Util {
	/** Nanoseconds; the host may set another clock. */
	public static LongSupplier timeSource = System::nanoTime;

	public static long getMillis() {
		return timeSource.getAsLong() / 1_000_000L;
	}

	/** Every resource of that path on the class path, parsed. */
	public static List<JsonObject> readJson(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}
}
