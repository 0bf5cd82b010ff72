package com.app.logomakerofflineclone.lib.cidrawing;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Creates the boards and finds them again by id.
 */
public class DrawingBoardManager {
    private static final DrawingBoardManager instance = new DrawingBoardManager();
    private final Map<String, DrawingBoard> boards = new HashMap<>();

    public static DrawingBoardManager getInstance() {
        return instance;
    }

    public DrawingBoard createDrawingBoard() {
        // The id is a random UUID string, and the board stays in the map under it so
        // findDrawingBoard can return it later.
        DrawingBoardImpl board = new DrawingBoardImpl(UUID.randomUUID().toString());
        boards.put(board.getBoardId(), board);
        return board;
    }

    /** A new board with the canvas size of a saved one; its content is imported separately. */
    public DrawingBoard createDrawingBoard(JSONObject saved) {
        DrawingBoardImpl board = (DrawingBoardImpl) createDrawingBoard();
        // Missing keys do not throw here; the opt getters give their defaults instead.
        board.setCanvasSizeKey(saved.optString(DrawingBoardImpl.KEY_CANVAS_SIZE_TYPE));
        board.setCanvasWidthKey(saved.optInt(DrawingBoardImpl.KEY_CANVAS_WIDTH));
        board.setCanvasHeightKey(saved.optInt(DrawingBoardImpl.KEY_CANVAS_HEIGHT));
        return board;
    }

    public DrawingBoard findDrawingBoard(String id) {
        // Null for an id no board was created under.
        return boards.get(id);
    }
}
