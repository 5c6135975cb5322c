// Replacement for the recycler adapter helper that the app imports as com.github.library (a renamed copy of a
// BaseRecyclerAdapter library, not served): an adapter binds its items through convert() and reports item clicks.
package com.github.library.entity;

/** An item of a multi-type list; itemType picks its layout. */
public class MultiItemEntity {
    public int itemType;
}
