/*
 * Wraps a Prf so its compute calls are reported to a monitoring logger, under the monitoring id
 * given at construction.
 */
package crypto.monitoring;

import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.prf.Prf;

import java.security.GeneralSecurityException;

/**
 * A {@link com.google.crypto.tink.prf.Prf} wrapper that reports every compute call of the
 * wrapped {@link com.google.crypto.tink.prf.Prf} to a {@link MonitoringClient.Logger}.
 */
public final class MonitoredPrf implements Prf {
  public final Prf delegate;
  public final int monitoringId;
  public final MonitoringClient.Logger logger;

  public MonitoredPrf(Prf delegate, int monitoringId, MonitoringClient.Logger logger) {
    this.delegate = delegate;
    this.monitoringId = monitoringId;
    this.logger = logger;
  }

  @Override
  public byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
    MonitoringClient.Logger logger = this.logger;
    try {
      byte[] result = delegate.compute(input, outputLength);
      // Logged only after the wrapped call returns, and it records the input length rather than
      // outputLength.
      logger.log(monitoringId, input.length);
      return result;
    } catch (GeneralSecurityException e) {
      // Only GeneralSecurityException counts as a failure and is rethrown unchanged; other
      // exceptions pass through unlogged.
      logger.logFailure();
      throw e;
    }
  }
}
