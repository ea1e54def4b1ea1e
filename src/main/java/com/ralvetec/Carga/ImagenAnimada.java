/*
 * An Image that keeps its own clock, advanced only while its stage acts, and shows the animation's
 * key frame for that time. It starts on frame 0 when it is built.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Image that shows the key frame of its animation for the time it has been acting, so it plays
 * with the play mode that Insumos gives the animation.
 */
public class ImagenAnimada extends Image {
    private final Animation<TextureRegion> animacion;
    private final TextureRegionDrawable cuadro;
    private float tiempo = 0;

    public ImagenAnimada(Animation<TextureRegion> animacion) {
        super(animacion.getKeyFrame(0));
        this.animacion = animacion;
        // Image(TextureRegion) wraps the region in a TextureRegionDrawable, so this cast holds.
        // act() then changes that one drawable in place instead of making a new one for each
        // frame.
        this.cuadro = (TextureRegionDrawable) getDrawable();
    }

    @Override
    public void act(float delta) {
        tiempo += delta;
        cuadro.setRegion(animacion.getKeyFrame(tiempo));
        super.act(delta);
    }
}
