package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Sets the class name of the node. */
public final class SetClassNameAction extends AccessibilityAction {

  public final String className;

  /**
   * Constructor.
   *
   * @param className the class name reported for the node.
   */
  public SetClassNameAction(String className) {
    // The value 10 is fixed for every instance of this action.
    super(10);
    this.className = className;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo node, CommandArguments arguments) {
    // The arguments are ignored. Every call reports the same className.
    node.setClassName(className);
  }
}
