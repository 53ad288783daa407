// Stand-in for ExoPlayer's ExoMediaDrm.OnEventListener.
package events;

public interface EventListener {}
