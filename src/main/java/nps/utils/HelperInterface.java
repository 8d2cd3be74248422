/*
 * Lets an implementor hand back an ApplicationHelper, such as the shared one from getInstance.
 */
package nps.utils;

public interface HelperInterface {
	ApplicationHelper getHelper();
}
