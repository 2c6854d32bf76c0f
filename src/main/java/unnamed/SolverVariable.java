/*
 * Represents one variable of a linear constraint system, holding its value, id, type and the rows
 * that reference it. Rows join and leave its list through addRow and removeRow. When a final value
 * is set or the variable is replaced by a row, every registered row is updated and the list is
 * emptied.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int type;
    public float value;
    public boolean marked;
    public int id = -1;
    public int rowId = -1;
    public int strength = 0;
    public boolean hasValue = false;
    public final float[] weights = new float[9];
    public final float[] goalWeights = new float[9];
    public ArrayRow[] rows = new ArrayRow[16];
    public int rowCount = 0;
    public int usageCount = 0;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Ignores a row already present, compared by identity, and doubles the array when full, so
     * adding a 17th row grows 16 slots to 32.
     */
    public final void addRow(ArrayRow row) {
        int index = 0;
        while (true) {
            int count = this.rowCount;
            ArrayRow[] rowArray = this.rows;
            if (index >= count) {
                if (count >= rowArray.length) {
                    this.rows = Arrays.copyOf(rowArray, rowArray.length * 2);
                }
                ArrayRow[] grown = this.rows;
                int position = this.rowCount;
                grown[position] = row;
                this.rowCount = position + 1;
                return;
            } else if (rowArray[index] == row) {
                return;
            } else {
                index++;
            }
        }
    }

    /**
     * Removes only the first match by identity, shifting later rows left to keep their order; an
     * absent row leaves the list unchanged.
     */
    public final void removeRow(ArrayRow row) {
        int count = this.rowCount;
        for (int index = 0; index < count; index++) {
            if (this.rows[index] == row) {
                while (index < count - 1) {
                    ArrayRow[] rowArray = this.rows;
                    int next = index + 1;
                    rowArray[index] = rowArray[next];
                    index = next;
                }
                this.rowCount--;
                return;
            }
        }
    }

    /**
     * Nulls the used row slots so those rows are no longer referenced, but keeps the grown array
     * capacity.
     */
    public final void reset() {
        this.type = 5;
        this.strength = 0;
        this.id = -1;
        this.rowId = -1;
        this.value = 0.0f;
        this.hasValue = false;
        int count = this.rowCount;
        for (int index = 0; index < count; index++) {
            this.rows[index] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.marked = false;
        Arrays.fill(this.goalWeights, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by id through subtraction, so unregistered variables with id -1 sort before
        // registered ones.
        return this.id - ((SolverVariable) obj).id;
    }

    /**
     * rowId is reset and each registered row is updated with this variable before rowCount drops
     * to 0.
     */
    public final void setFinalValue(LinearSystem system, float value) {
        this.value = value;
        this.hasValue = true;
        int count = this.rowCount;
        this.rowId = -1;
        for (int index = 0; index < count; index++) {
            this.rows[index].updateFromFinalVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * Each registered row is updated from the given row, after which this variable holds no rows.
     */
    public final void updateFromRow(LinearSystem system, ArrayRow row) {
        int count = this.rowCount;
        for (int index = 0; index < count; index++) {
            this.rows[index].updateFromRow(system, row, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the id, e.g. "-1" for a variable not yet registered.
        return "" + this.id;
    }
}
