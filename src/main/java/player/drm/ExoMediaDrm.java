package player.drm;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import analytics.SessionListener;

import crypto.CryptoConfig;

import events.EventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstraction over a DRM implementation. Key requests and key responses declare
 * NotProvisionedException. A caller must therefore be able to complete provisioning through
 * getProvisionRequest and provideProvisionResponse before keys can be obtained, and then repeat
 * the key step.
 */
public interface ExoMediaDrm {

  /**
   * Sets a listener to be notified of events.
   *
   * @param listener The listener to receive event notifications.
   */
  void setOnEventListener(EventListener listener);

  /**
   * Generates a provisioning request.
   *
   * @return The provisioning request bytes.
   * @throws MediaDrmException If the provisioning request could not be generated.
   */
  byte[] getProvisionRequest() throws MediaDrmException;

  /**
   * Returns the {@link CryptoConfig} for the given initialization data.
   */
  CryptoConfig parseSchemeData(byte[] initData);

  /**
   * Provides a response from a provisioning server.
   *
   * @param response The response bytes returned from the server.
   * @throws DeniedByServerException If the server rejected the request.
   */
  void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    /**
     * Returns key status information for a session.
     *
     * @param sessionId The ID for the DRM session.
     */
    Map getKeyStatus(byte[] sessionId);

  /**
   * Closes a DRM session.
   *
   * @param sessionId The ID of the session to close.
   */
  void closeSession(byte[] sessionId);

  /**
   * Provides a license response from the license server to {@link #getKeyRequest}.
   *
   * @param sessionId The ID for the DRM session.
   * @param response The response from the server.
   * @throws NotProvisionedException If provisioning is needed.
   * @throws DeniedByServerException If the server rejected the request.
   */
  byte[] provideKeyResponse(byte[] sessionId, byte[] response)
          throws NotProvisionedException, DeniedByServerException;

  /**
   * Restores keys for a session.
   *
   * @param sessionId The ID for the DRM session.
   * @param keySetId The key set ID of the keys to restore.
   */
  void restoreKeys(byte[] sessionId, byte[] keySetId);

    /**
     * Generates a key request.
     *
     * @param scope The scope of the request.
     * @param schemeDatas DRM scheme related data.
     * @param keyType The type of request to generate.
     * @param optionalParameters Additional parameters.
     * @return The key request.
     * @throws NotProvisionedException If provisioning is needed.
     */
    KeyRequest getKeyRequest(
            byte[] scope,
            List schemeDatas,
            int keyType,
            HashMap optionalParameters)
            throws NotProvisionedException;

    /**
     * Creates an {@link ExoMediaCrypto}.
     */
    ExoMediaCrypto createMediaCrypto();

  /**
   * Whether secure decryption is required for the given {@code mimeType}.
   *
   * @param mimeType The content MIME type to query.
   */
  boolean requiresSecureDecryption(String mimeType, byte[] schemeData);

  /**
   * Releases this {@link ExoMediaDrm} instance.
   */
  void release();

  int getCryptoMode();

  /**
   * The default body does nothing, so implementations override it only when they report events for
   * a session to the listener.
   */
  default void notifyEvent(byte[] sessionId, SessionListener listener) {

  }

}
