package ui.tokens;

import collections.ListUtils;
import constants.TokenNames;
import identifiers.TokenKey;
import identifiers.TokenName;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class ShapeTokens {
    public static final LinkedHashSet tokens;
    public static final TokenKey defaultCornerSize;

    static {
        // The LinkedHashSet keeps these six keys in the listed order and holds equal keys once.
        Iterable iterable = (Iterable) ListUtils.asList(new TokenName[]{TokenNames.anchorName, TokenNames.headName, TokenNames.innerName, TokenNames.coreName, TokenNames.detailName, TokenNames.tailName});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(TokenKey.of((TokenName) it.next()));
        }
        tokens = linkedHashSet;
        // The default key is kept outside the tokens set.
        defaultCornerSize = TokenKey.of(TokenNames.defaultName);
    }
}
