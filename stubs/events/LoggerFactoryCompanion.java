package events;

/** Stand-in for the Kotlin companion object of the Facebook SDK's InternalAppEventsLogger (only referenced). */
public final class LoggerFactoryCompanion {
}
