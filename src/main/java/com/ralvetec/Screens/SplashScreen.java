/*
 * Shows a splash screen: a centered logo over a slowly spinning, half-transparent glow on a
 * 920x517 stretch-viewport stage, then hands control to MenuPrincipal after 3.5 seconds. It also
 * holds balloon and bomb animation helpers, which float actors up from below the view with random
 * speeds and a wobble. Escaped balloons count down the shared Datos.globosperdidos, and reaching
 * zero triggers the game-over path. That path slides a graphic in, spawns an explosion and also
 * ends in MenuPrincipal. The stage and camera exist only after show(), so render and resize depend
 * on it having run first.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.Datos;

public class SplashScreen implements Screen {
    public Image ibotonreplay,ipuntos,ioportunidades,
     ilogo,ifondo,igameovergb;
    public Stage stage;
    public SpriteBatch batch;
  public boolean pasapantalla = false;
  private Viewport vp;
  BalloonsSplashGame game;

    // Camara
    OrthographicCamera camera;

/**
 * Only stores the game; stage and camera stay null until show() builds them.
 */
public SplashScreen(BalloonsSplashGame game){
    this.game = game;
}



    /**
     * Centering the origin makes the scale grow from the middle. The final sequence fades the
     * actor to zero alpha while doubling its size in 0.1 s, then calls gameover() and removes the
     * actor.
     */
    public void setActionexplosionbombaEFE (Actor actor) {

        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setPosition(actor.getX(), actor.getY());
        actor.addAction(sequence(
                moveBy(0, (Datos.VIEWPORT_HEIGHT+(actor.getHeight() + 3)), MathUtils.random(5, 30)),removeActor()
        ));

        // Drops every action queued on the actor so far, so only the pop sequence added next runs.
        actor.clearActions();

        actor.addAction(sequence(
                parallel(alpha(0, .1f), scaleTo(2, 2, .1f)),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {



                                gameover();
                            }
                        }),
                removeActor()
        ));
    }

    /**
     * Plays the balloon sound, then fades the image out in 0.1 s while returning it to scale 1,
     * and removes it.
     */
    protected void setFinalGloboEfect(Image globoimg){
        Insumos.globofx.play();
        globoimg.clearActions();

        globoimg.addAction(sequence(
                parallel(alpha(0, .1f), scaleTo(1, 1, .1f)),
                removeActor()
        ));
    }

    /**
     * Spawns fully below the bottom edge at a random x that keeps the whole width inside the view.
     * For example, with height 100 it starts at y = -103, rises 517 + 103 = 620 and ends with its
     * bottom at y = 517, just off the top. The rise takes a random whole 5 to 30 seconds.
     */
    public void setAction(Actor actor){
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(0f, (Datos.VIEWPORT_WIDTH) - (actor.getWidth())), (-1f * (actor.getHeight() + 3)));

        actor.addAction(sequence(
                moveBy(0, (Datos.VIEWPORT_HEIGHT+(actor.getHeight() + 3)), MathUtils.random(5, 30)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Counting stops once the game is over. Otherwise each balloon that leaves
                        // the top costs one, and at zero or below the counter is clamped to 0
                        // before gameover() runs.
                        if (Datos.isGAMEOVER==false){
                            Datos.globosperdidos--;
                            if (Datos.globosperdidos <= 0) {
                                Datos.bombaactivada = true;
                                Datos.globosperdidos = 0;
                                Datos.bombaactivada=true;
                                Datos.estagooglepon=false;
                                gameover();
                            }
                        }
                    }
                }),

                removeActor()

        ));

        // Runs alongside the rise as six alternating 2-second turns, 12 seconds in all. Each angle
        // is drawn once when the action is built, so the net tilt is usually not zero.
        actor.addAction(sequence(
                        rotateBy(MathUtils.random(0, 25), 2),
                        rotateBy(MathUtils.random(-25, 0), 2),
                        rotateBy(MathUtils.random(0, 25), 2),
                        rotateBy(MathUtils.random(-25, 0), 2),
                        rotateBy(MathUtils.random(0, 25), 2),
                        rotateBy(MathUtils.random(-25, 0), 2)
                )
        );

    }

    /**
     * Same spawn and rise as setAction, but a bomb reaching the top is not counted and triggers
     * nothing.
     */
    public void setActionBomba(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);

        actor.setPosition(MathUtils.random(0f, (Datos.VIEWPORT_WIDTH) - (actor.getWidth())), (-1f * (actor.getHeight() + 3)));
        actor.addAction(sequence(
                moveBy(0, (Datos.VIEWPORT_HEIGHT+(actor.getHeight() + 3)), MathUtils.random(5, 30)),removeActor()

        ));
        actor.addAction(sequence(
                        rotateBy(MathUtils.random(0, 25), 2),
                        rotateBy(MathUtils.random(-25, 0), 2),
                        rotateBy(MathUtils.random(0, 25), 2),
                        rotateBy(MathUtils.random(-25, 0), 2),
                        rotateBy(MathUtils.random(0, 25), 2),
                        rotateBy(MathUtils.random(-25, 0), 2)
                )
        );

    }

    /**
     * Shifts the actor 250 right and 15 up and clears its actions. It then squashes by 0.3 over
     * 0.05 s and springs back over 0.1 s, plays the sound and switches to the main menu.
     */
    public void setActionexplosiongloboEFE(Actor actor) {

        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setPosition((actor.getX()+250), (actor.getY()+15));
        actor.clearActions();

        actor.addAction(sequence(
                sequence(scaleBy(-.3f, -.3f, .05f),scaleBy(.3f, .3f, .1f)),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Insumos.globofx.play();
                        game.setScreen(new MenuPrincipal(game));
                    }
                }),
                removeActor()
        ));
    }


    @Override
    public void dispose() {

    }
    @Override
    public void resize(int width, int height) {
        // Finds the largest 920x517-shaped area that fits the window. For example, a 1840x1080
        // window gives a scale of 2, so the area is 1840x1034 at x 0 and y 23.
        Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);

        stage.getViewport().update(width, height, true);
        // Resets the camera to y-up world units, replacing the y-down setup made in show().
        camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
    }
    @Override
    public void pause() {

    }
    @Override
    public void resume() {

    }
    @Override
    public void render(float delta) {
        // Clears to opaque black each frame, then advances all actions by delta; that drives the
        // logo timer and every float.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

       camera.update();


        stage.act(delta);
        stage.draw();


    }
    @Override
    public void show() {


            // Loads preferences first so the Datos getters have a store, then marks the run as
            // active with no game over.
            Datos.CargarScore();
            Datos.currentState = Datos.GameState.RUNNING;
            Datos.isGAMEOVER=false;
            Datos.isDIBUJARSCOREGO=false;

            camera = new OrthographicCamera();
            camera.setToOrtho(true);
            vp = new StretchViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
            stage = new Stage(vp);
            stage.getViewport().setCamera(camera);
            // Makes the stage the input processor so its actors receive touches.
            Gdx.input.setInputProcessor(stage);

        Image ilogo = new Image(Insumos.imgemgs);
        ilogo.setScale(Datos.SCALA);
        ilogo.setOrigin(ilogo.getWidth() / 2, ilogo.getHeight() / 2);
        // Uses the unscaled size to center the image; because scaling happens about the center
        // origin, the half-scale logo is still drawn centered.
        ilogo.setPosition((Datos.VIEWPORT_WIDTH / 2) - (ilogo.getWidth() / 2), ((Datos.VIEWPORT_HEIGHT / 2) - (ilogo.getHeight() / 2)));
        // keep the logo on screen for 3.5 seconds, then go to the main menu
        ilogo.addAction(sequence(
                scaleBy(0f, 0f, 3.5f),
                Actions.run(new Runnable() {
                    // The 3.5-second wait comes from a scaleBy of zero, which changes nothing;
                    // this first run action does nothing.
                    @Override
                    public void run() {
                    }
                }),

                Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Game.setScreen calls hide() on this screen, which disposes its stage,
                        // and then shows the menu.
                        game.setScreen(new MenuPrincipal(game));


                    }
                })
        ));

        // Added before the logo so the stage draws the glow underneath it.
        dibuja_resplandor(ilogo);
        stage.addActor(ilogo);



    }
    @Override
    public void hide() {
        // show() builds a fresh stage each time, so disposing it here allows the screen to be
        // shown again.
        stage.dispose();
    }

    /**
     * Setting the flag first stops balloons that are still rising from counting.
     */
    public void gameover()
    {
         Datos.isGAMEOVER=true;
         dibujagameover();
    }
    private void dibujagameover() {
        // Starts 10 units above the top edge and slides to the center in 0.6 s. It drifts 3 units
        // each way over 3 s and then explodes at its current spot.
        final Image igameovergb = new Image(Insumos.imgemgs);
        igameovergb.setScale(Datos.SCALA);
        igameovergb.setOrigin(igameovergb.getWidth() / 2, igameovergb.getHeight() / 2);
        igameovergb.setPosition((Datos.VIEWPORT_WIDTH/2)-(igameovergb.getWidth()/2), (Datos.VIEWPORT_HEIGHT+igameovergb.getHeight()+10));

        igameovergb.addAction(sequence(
                Actions.moveTo((Datos.VIEWPORT_WIDTH / 2) - (igameovergb.getWidth() / 2), ((Datos.VIEWPORT_HEIGHT / 2) - (igameovergb.getHeight() / 2)), 0.6f),

                Actions.moveBy(3f,3f,3f),

               Actions.run(new Runnable() {
                   @Override
                   public void run() {

                       getEfectoExplosionglobo(igameovergb.getX(), igameovergb.getY());

                   }
               })
        ));

        stage.addActor(igameovergb);

    }

    /**
     * Places the explosion 20 left of the given point at 60% scale. setActionexplosiongloboEFE
     * then adds (250, 15), so it ends 230 right and 15 up. The caller ignores the returned actor.
     */
    private Actor getEfectoExplosionglobo(float px, float py) {
        Image imgbm = new Image(Insumos.imgexplosionglobo);
        imgbm.setScale(.6f);
        imgbm.setPosition(px-20,py);
        stage.addActor(imgbm);
        setActionexplosiongloboEFE(imgbm);
        return imgbm;
    }

    private void dibuja_resplandor(Image imgreferencia){

        Image iresplandor = new Image(Insumos.imgresplandor);
        iresplandor.setScale(0.7f);
        // Keeps the image's tint but sets alpha to 0.6; the glow then turns one full circle every
        // 12 seconds, forever.
        iresplandor.setColor(iresplandor.getColor().r, iresplandor.getColor().g, iresplandor.getColor().b, 0.6f);
        iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);
        iresplandor.setPosition((Datos.VIEWPORT_WIDTH / 2) - (iresplandor.getWidth() / 2), ((Datos.VIEWPORT_HEIGHT / 2) - (iresplandor.getHeight() / 2)));
        iresplandor.addAction(forever(rotateBy(360, 12)));
        stage.addActor(iresplandor);
    }

    public void Dibuja_fondo() {

        // Lays 4 rows of 7 tinted tiles (28 images) from the bottom-left. Each step equals the
        // tile's size at 0.4 scale, and since the scale origin stays at the corner, neighbors
        // touch without gaps.
        for(int y=0; y<4; y++){
            for(int i=0; i<7; i++){
                ifondo = new Image(Insumos.imgmantel);
                ifondo.setColor(0.8f, 0.4f, 0.1f, 1f);
                ifondo.setScale(0.4f);
                ifondo.setPosition(i * (ifondo.getWidth()*0.4f), y * (ifondo.getHeight()*0.4f));
                stage.addActor(ifondo);
            }
        }
    }

}
