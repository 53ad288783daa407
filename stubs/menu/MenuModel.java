// Stand-in for AppCompat's MenuBuilder, the menu a MenuCallback is told about.
package menu;

public class MenuModel {
}
