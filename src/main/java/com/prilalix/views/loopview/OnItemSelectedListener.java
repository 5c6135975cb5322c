package com.prilalix.views.loopview;

import loopview.OnItemSelectedListener2;

/** Told the index of the item an AllowedLoopView settles on; the same callback as OnItemSelectedListener2. */
public interface OnItemSelectedListener extends OnItemSelectedListener2 {
}
