/*
 * Static helpers shared by every test. nuevo() must run first, because its first call builds the
 * headless backend for the whole run and every call resets the Timer and the Datos statics before
 * making a new game. avanzar, tick and tirada drive frames, scheduled tasks and float rolls by
 * hand. tocar and deslizar send pointer events to an actor's centre. imagenes, imagen and hormigas
 * find actors by walking the stage tree.
 */
package com.ralvetec;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.balloonssplash.Datos;
import com.ralvetec.gameservices.GoogleInterface;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.mockito.stubbing.Answer;

/**
 * Test setup: one headless application with a mocked GL that compiles every shader, graphics that
 * report a 920x517 window and a fixed frame time, preferences under a temporary home, and the
 * Timer stopped so that its tasks run only when a test fires them.
 */
public final class Juego {
    /**
     * Replaced on every nuevo(). Earlier games are not disposed here.
     */
    public static BalloonsSplashGame game;
    public static GoogleInterface plataforma;
    /** Shader programs deleted so far: one for each SpriteBatch released, a Stage's own among them. */
    public static int programasBorrados;
    /**
     * Stays null only until the first nuevo(). The mocked GL and graphics then serve every later
     * test in the same run.
     */
    private static HeadlessApplication app;

    /** A new game on a mocked platform, created as the launcher does, with the round state reset. */
    public static BalloonsSplashGame nuevo() throws Exception {
        if (app == null) {
            // Set before the application exists, so the preferences that Datos writes land in a
            // new empty directory and not in the real home.
            System.setProperty("user.home", Files.createTempDirectory("prefs").toString());
            app = new HeadlessApplication(new ApplicationAdapter() {});
            // stubOnly keeps no record of the many GL calls. A GL call that is not stubbed returns
            // 0 or does nothing.
            GL20 gl = mock(GL20.class, withSettings().stubOnly());
            Answer<Void> exito = i -> {
                int p = i.getArgument(1);
                ((IntBuffer) i.getArgument(2)).put(0, p == GL20.GL_COMPILE_STATUS || p == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            };
            doAnswer(exito).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
            doAnswer(exito).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
            // The handles must not be 0, because ShaderProgram treats a 0 shader or program as a
            // failure.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // Counts each program deletion, which is what GameOverTest reads to see its batches
            // released.
            doAnswer(i -> programasBorrados++).when(gl).glDeleteProgram(anyInt());
            // Both fields are set because libGDX code reads either of them.
            Gdx.gl = Gdx.gl20 = gl;
            Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
            when(graphics.getWidth()).thenReturn(920);
            when(graphics.getHeight()).thenReturn(517);
            when(graphics.getBackBufferWidth()).thenReturn(920);
            when(graphics.getBackBufferHeight()).thenReturn(517);
            // A fixed 1/30 s frame makes each avanzar frame the same length, so timings in the
            // tests are exact.
            when(graphics.getDeltaTime()).thenReturn(1 / 30f);
            Gdx.graphics = graphics;
            // With the Timer stopped, scheduled tasks never fire on their own. Only tick() runs
            // them, so spawns depend only on the test.
            Timer.instance().stop();
        }
        // Removes tasks scheduled by an earlier test's game, which would otherwise run on this
        // test's tick().
        Timer.instance().clear();
        // Undoes a tirada left over from an earlier test.
        MathUtils.random = new Random();
        Datos.score = 0;
        Datos.complejidad = 0;
        Datos.globosperdidos = 100;
        Datos.numeroglobos = 1;
        Datos.bombaactivada = false;
        Datos.ESPECIAL_ACTIVO = false;
        Datos.ismuestraefectons = true;
        Datos.confactivo = false;
        Datos.cant_ads_intertitial = 0;
        Datos.adsintertitial_cargado = false;
        plataforma = mock(GoogleInterface.class);
        game = new BalloonsSplashGame(plataforma);
        // The headless application was built around an empty adapter, so the game's create() must
        // be called here.
        game.create();
        // The preferences survive from test to test in the same temporary home. They are loaded
        // and then set to a known state: best score 0, and sound and music on.
        Datos.CargarScore();
        Datos.setHighScore(0);
        Datos.setConfiSound(true);
        Datos.setConfmusic(true);
        return game;
    }

    /** Renders the game for the given seconds at 30 frames a second, the most that Stage.act() takes. */
    public static void avanzar(float segundos) {
        // The frame count is rounded. For example, 1.3 s gives 39 frames and 0.3 s gives 9.
        for (int i = 0; i < Math.round(segundos * 30); i++) {
            game.render();
        }
    }

    /** Makes every MathUtils.random() roll return this value, so the spawner picks one kind. */
    public static void tirada(final float valor) {
        // Only nextFloat is fixed. Integer rolls still come from an ordinary Random.
        MathUtils.random = new Random() {
            @Override
            public float nextFloat() {
                return valor;
            }
        };
    }

    /** Runs every task the game has scheduled on the Timer once, as a tick would. */
    @SuppressWarnings("unchecked")
    public static void tick() throws Exception {
        // Reads the Timer's private task list by reflection.
        Field campo = Timer.class.getDeclaredField("tasks");
        campo.setAccessible(true);
        // Iterates over a copy, because a task may schedule or cancel tasks while it runs.
        for (Timer.Task tarea : new Array<>((Array<Timer.Task>) campo.get(Timer.instance()))) {
            // run() is called directly. It ignores each task's delay and leaves the task scheduled
            // for the next tick().
            tarea.run();
        }
    }

    public static Vector2 pantalla(Stage stage, Actor actor) {
        // Converts the actor's centre from local to stage to screen coordinates, which is the form
        // Stage.touchDown expects.
        return stage.stageToScreenCoordinates(actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
    }

    public static void tocar(Stage stage, Actor actor) {
        Vector2 p = pantalla(stage, actor);
        // The coordinates are cast to int, which truncates them.
        stage.touchDown((int) p.x, (int) p.y, 0, 0);
        stage.touchUp((int) p.x, (int) p.y, 0, 0);
    }

    /** A pointer pressed on an empty spot of the tablecloth slides onto the actor. */
    public static void deslizar(Stage stage, Actor actor) {
        Vector2 p = pantalla(stage, actor);
        // Assumes screen point (460, 300) has nothing touchable on it.
        stage.touchDown(460, 300, 0, 0);
        stage.touchDragged((int) p.x, (int) p.y, 0);
        // act(0) lets the stage fire the enter event on the actor under the dragged pointer before
        // release, without advancing time.
        stage.act(0);
        stage.touchUp((int) p.x, (int) p.y, 0, 0);
    }

    /**
     * Walks the tree depth-first and compares regions by identity, so only images drawn from that
     * exact TextureRegion are found.
     */
    public static List<Image> imagenes(Group grupo, TextureRegion region) {
        List<Image> lista = new ArrayList<>();
        for (Actor actor : grupo.getChildren()) {
            if (actor instanceof Group) {
                lista.addAll(imagenes((Group) actor, region));
            } else if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable
                    && ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion() == region) {
                lista.add((Image) actor);
            }
        }
        return lista;
    }

    public static Image imagen(Stage stage, TextureRegion region) {
        // Throws if no image uses the region. Otherwise it returns the first one in child order.
        return imagenes(stage.getRoot(), region).get(0);
    }

    /**
     * Collects every ImagenAnimada at any depth, of whatever kind.
     */
    public static List<ImagenAnimada> hormigas(Group grupo) {
        List<ImagenAnimada> lista = new ArrayList<>();
        for (Actor actor : grupo.getChildren()) {
            if (actor instanceof Group) {
                lista.addAll(hormigas((Group) actor));
            } else if (actor instanceof ImagenAnimada) {
                lista.add((ImagenAnimada) actor);
            }
        }
        return lista;
    }
}
