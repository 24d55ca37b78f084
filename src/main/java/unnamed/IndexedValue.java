package unnamed;

/**
 * Pairs a value with its position; the no-argument form uses index −1.
 */
public class IndexedValue<T> {
    public T value;
    public int index;
    public IndexedValue() {
        index = -1;
    }
    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }
    public T getValue() {
        return value;
    }
    public int getIndex() {
        return index;
    }
}
