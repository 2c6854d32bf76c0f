/* Stand-in for ConstraintLayout's ArrayRow, as SolverVariable calls it. */
package unnamed;

public interface ArrayRow {
    void h(LinearSystem system, SolverVariable variable, boolean removeFromDefinition);

    void i(LinearSystem system, ArrayRow definition, boolean removeFromDefinition);
}
