package unnamed;

import android.os.SystemClock;

import java.net.URL;

/** Logs the duration of a task that did not succeed. */
public final class ResponseTimingCallback implements en {

  public final Object tracker;
  public final long startTime;
  public final int requestType;
  public final Object request;

  /**
   * g casts tracker to h53 and request to fd0. Only instances built by this constructor may call
   * g, since URL and String values fail those casts.
   */
  public ResponseTimingCallback(int requestType, long startTime, fd0 request, h53 tracker) {
    this.tracker = tracker;
    this.startTime = startTime;
    this.requestType = requestType;
    this.request = request;
  }

  @Override
  public Object g(z83 task) {
    h53 tracker = (h53) this.tracker;
    long startTime = this.startTime;
    int requestType = this.requestType;
    fd0 request = (fd0) this.request;
    // Logging happens only when task.d is false.
    if (!task.d) {
      a23 logger = tracker.d;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      sw2 session = (sw2) request.j;
      e12 event = f12.q();
      event.h(15);
      event.i(a23.a(task));
      // Both times come from SystemClock.elapsedRealtime in milliseconds. A start of 1000 and a
      // now of 1350 log 350.
      event.g((int) (elapsedRealtime - startTime));
      logger.c((f12) event.b(), requestType, session);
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
