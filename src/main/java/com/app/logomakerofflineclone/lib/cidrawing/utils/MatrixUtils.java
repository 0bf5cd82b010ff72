package com.app.logomakerofflineclone.lib.cidrawing.utils;

import android.graphics.Matrix;

public final class MatrixUtils {

    private MatrixUtils() {
    }

    /**
     * Get the invert matrix of a matrix
     *
     * @param matrix the original matrix
     * @return the invert matrix of the original matrix
     */
    public static Matrix getInvertMatrix(Matrix matrix) {
        Matrix invertMatrix = new Matrix();
        // If the matrix is singular, invert returns false and leaves the result untouched, so
        // identity is returned.
        matrix.invert(invertMatrix);
        return invertMatrix;
    }

    /**
     * Calculate the transformation matrix given the from matrix and the to matrix
     *
     * @param fromMatrix first parameter
     * @param toMatrix second parameter
     * @return the transformation matrix to transform the object from the status of fromMatrix to toMatrix
     */
    public static Matrix getTransformationMatrix(Matrix fromMatrix, Matrix toMatrix) {
        Matrix matrix = new Matrix();
        // A null fromMatrix counts as identity, so the result is just toMatrix; a null toMatrix
        // leaves only the inverse.
        if (fromMatrix != null) {
            fromMatrix.invert(matrix);
        }
        if (toMatrix != null) {
            // postConcat applies toMatrix after the inverse: first undo the from state, then apply
            // the to state.
            matrix.postConcat(toMatrix);
        }
        return matrix;
    }

}
