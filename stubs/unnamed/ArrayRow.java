/* Stand-in for ConstraintLayout's ArrayRow, as SolverVariable calls it. */
package unnamed;

public interface ArrayRow {
    void updateFromFinalVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition);

    void updateFromRow(LinearSystem system, ArrayRow definition, boolean removeFromDefinition);
}
