// Replacement for LitePal's entity base class (org.litepal.crud, not served): the app's entities extend it but no
// code calls any of its members, so it carries none.
package org.litepal.crud;

public class LitePalSupport {
}
