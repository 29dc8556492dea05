// Stand-in: the outside library's parameter marker type, which cannot be had here.
package com.jetbrains.crypto.lib.impl.core.keys;

public interface CryptoParameters {
}
