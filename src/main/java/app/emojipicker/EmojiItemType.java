/*
 * Kind of row in the emoji list; the adapter uses the ordinal as the view type, so TITLE is 0 and
 * EMOJI is 1.
 */
package app.emojipicker;

public enum EmojiItemType {
    TITLE,
    EMOJI
}
