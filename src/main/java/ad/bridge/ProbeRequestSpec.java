package ad.bridge;

import java.util.List;

/** The field names to follow, and how many classes up the search goes ({@code position}). */
public final class ProbeRequestSpec {
    public int index;
    public List list;
    public int position;
    public Class sourceClass;
    public Class wrapperClass;
}
