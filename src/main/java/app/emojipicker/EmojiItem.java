/*
 * Immutable row model for the emoji list: the text to show, whether the row is a title or an
 * emoji, and an optional name, with value-based equality.
 */
package app.emojipicker;

import coroutines.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiItem {
    public final String value;
    public final EmojiItemType type;
    public final String name;

    public EmojiItem(String value, EmojiItemType type, String name) {
        // Only type is checked here; value and name are accepted as null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.value = value;
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmojiItem)) return false;
        String otherValue = ((EmojiItem) obj).value;
        if (!Intrinsics.areEqual(this.value, otherValue)) return false;
        if (this.type != ((EmojiItem) obj).type) return false;
        return Intrinsics.areEqual(this.name, ((EmojiItem) obj).name);
    }

    @Override
    public int hashCode() {
        int code = this.value.hashCode();
        // Combines value, type and name with the usual multiply-by-31 scheme, counting a null name
        // as 0, so equal items hash alike.
        code = code * 31 + this.type.hashCode();
        String name = this.name;
        return code * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("EmojiItemView(value=").append(this.value).append(", type=").append(this.type).append(", name="), this.name, ")");
    }
}
