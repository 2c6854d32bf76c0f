package unnamed;

import android.os.SystemClock;

import java.net.URL;

/** Logs the duration of a task that did not succeed. */
public final class ResponseTimingCallback implements Continuation {

  public final Object tracker;
  public final long startTime;
  public final int requestType;
  public final Object request;

  /**
   * g casts tracker to LoggedPlacesClient and request to SessionRequest. Only instances built by this constructor may call
   * g, since URL and String values fail those casts.
   */
  public ResponseTimingCallback(int requestType, long startTime, SessionRequest request, LoggedPlacesClient tracker) {
    this.tracker = tracker;
    this.startTime = startTime;
    this.requestType = requestType;
    this.request = request;
  }

  @Override
  public Object then(Task task) {
    LoggedPlacesClient tracker = (LoggedPlacesClient) this.tracker;
    long startTime = this.startTime;
    int requestType = this.requestType;
    SessionRequest request = (SessionRequest) this.request;
    // Logging happens only when task.successful is false.
    if (!task.successful) {
      LatencyLogger logger = tracker.logger;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      AutocompleteSessionToken session = request.sessionToken;
      LatencyEventBuilder event = LatencyEvent.newBuilder();
      event.setType(15);
      event.setStatus(LatencyLogger.statusOf(task));
      // Both times come from SystemClock.elapsedRealtime in milliseconds. A start of 1000 and a
      // now of 1350 log 350.
      event.setLatencyMs((int) (elapsedRealtime - startTime));
      logger.log((LatencyEvent) event.build(), requestType, session);
    }
    return task;
  }

  public ResponseTimingCallback(int requestType, URL tracker, long startTime, String request) {
    this.requestType = requestType;
    this.tracker = tracker;
    this.startTime = startTime;
    this.request = request;
  }
}
