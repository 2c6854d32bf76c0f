package unnamed;

public final class ConnectionOutcome {}
