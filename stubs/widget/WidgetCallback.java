// Stand-in for a widget's callback interface.
package widget;

public interface WidgetCallback {}
