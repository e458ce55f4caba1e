// DataFixerUpper stand-in: holds what would decode an A (decoding is not rebuilt).
package com.mojang.serialization;

/**
 * Only keeps a factory; the library's MapCodec is an abstract encoder and decoder.
 */
public record MapCodec<A>(Object factory) {
}
