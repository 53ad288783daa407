// Stand-in for ExoPlayer's AnalyticsListener.EventTime (an event's timing details).
package analytics;

public interface AnalyticsEvent {}
