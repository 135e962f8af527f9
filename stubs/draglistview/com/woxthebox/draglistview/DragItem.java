// Stand-in for DragListView (not served by Maven Central): only the members the app calls.
package com.woxthebox.draglistview;

/** A custom look for the dragged item; the app passes none, so the row itself is dragged. */
public class DragItem {
}
