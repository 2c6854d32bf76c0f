/* Stand-in for ConstraintLayout's ArrayRow, as SolverVariable calls it. */
package unnamed;

public interface h9 {
    void h(jj system, SolverVariable variable, boolean removeFromDefinition);

    void i(jj system, h9 definition, boolean removeFromDefinition);
}
