package e5;

/** Stand-in for datatransport's Priority with PriorityMapping.valueOf(int): the priority stored as an int. */
public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping valueOf(int value) {
        return values()[value];
    }
}
