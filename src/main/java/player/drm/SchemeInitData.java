package player.drm;

import crypto.CryptoConfig;

import java.util.UUID;

import util.Util;

/** Scheme specific data for one or more streams. */
public final class SchemeInitData implements CryptoConfig {

  /** Whether the device is an Amazon AFTM or AFTB model. */
  public static final boolean IS_FIRE_TV = "Amazon".equals(Util.MANUFACTURER) && ("AFTM".equals(Util.MODEL) || "AFTB".equals(Util.MODEL));

  /** The UUID of the protection scheme. */
  public final UUID uuid;

  /** The initialization data. */
  public final byte[] data;

  /** Whether secure decoder is required. */
  public final boolean requiresSecureDecoder;

  /**
   * Creates an instance for a given {@link UUID}.
   *
   * @param uuid The {@link UUID} of the protection scheme.
   * @param data See {@link #data}.
   * @param requiresSecureDecoder See {@link #requiresSecureDecoder}.
   */
  public SchemeInitData(UUID uuid, byte[] data, boolean requiresSecureDecoder) {

    // Fields are stored as given, with no null checks. data is kept by reference, not copied, so
    // later changes to the caller's array show through.
    this.uuid = uuid;
    this.data = data;
    this.requiresSecureDecoder = requiresSecureDecoder;
  }
}
