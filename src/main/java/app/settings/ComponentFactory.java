/*
 * One class implements many library callback interfaces, and the int type fixed at construction
 * picks the behaviour inside each method that switches on it. create, construct, init, parse and
 * then each read their own codes. A code therefore matters only to the interface whose switch
 * names it and falls into that method's default branch everywhere else. accept, apply, handle and
 * configure ignore type altogether. Many branches forward to static helpers of Firebase, Commons
 * IO or POI classes, or construct the matching POI part.
 */
package app.settings;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import subscribers.SessionDependency;
import subscribers.SessionMarker;
import subscribers.SessionSubscriber;

import app.context.RegistryNode;
import app.context.TaskResult;

import container.ComponentContainer;

import registry.ComponentRegistry;
import registry.PackageLifecycle;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.xml.stream.XMLStreamReader;

import components.ComponentProvider;
import components.ExecutorRegistry;
import components.ComponentQualifier;

import scheduling.ExecutorPolicy;

import okhttp3.Authenticator;
import okhttp3.Dns;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient;
import org.apache.poi.xdgf.usermodel.XDGFMasterContents;
import org.apache.poi.xdgf.usermodel.XDGFMasters;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitor;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.model.TextBodyPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFObjectShape;
import org.apache.poi.xslf.usermodel.XSLFShape;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

public final class ComponentFactory implements ComponentProvider, SuccessContinuation, PackageLifecycle, Authenticator, Dns, AbstractByteArrayOutputStream.InputStreamConstructor, IOFunction, TimeStampSimpleHttpClient.MethodHandler, POIXMLRelation.PackagePartConstructor, ShapeVisitorAcceptor, XSLFShape.ReparseFactory {
    // Selects which of the implemented callbacks' behaviours applies.
    public final int type;

    public ComponentFactory(int i) {
        this.type = i;
    }

    @Override // org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor
    public boolean accept(XDGFShape xDGFShape) {
        // Delegates the shape test to ShapeVisitor.a for every type.
        return ShapeVisitor.a(xDGFShape);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        // Casts its input to ThresholdingOutputStream, so any other argument type throws
        // ClassCastException.
        return ThresholdingOutputStream.a((ThresholdingOutputStream) obj);
    }

    @Override // org.apache.commons.io.output.AbstractByteArrayOutputStream.InputStreamConstructor
    public InputStream construct(byte[] bArr, int i, int i8) {
        // Both streams read the same array from offset i for i8 bytes; for example, construct(buf,
        // 4, 10) reads buf[4] through buf[13]. Code 18 gets the JDK ByteArrayInputStream, whose
        // reads are synchronized, and every other code gets the Commons IO unsynchronized variant.
        switch (this.type) {
            case 18:
                return new ByteArrayInputStream(bArr, i, i8);
            default:
                return new UnsynchronizedByteArrayInputStream(bArr, i, i8);
        }
    }

    @Override // components.ComponentProvider
    public Object create(ComponentContainer componentContainer) {
        // Codes 0, 1, 5 to 10 and 12 to 14 each map to one component; any other code, including 2,
        // 3, 4 and 11, reaches the default branch and yields ExecutorPolicy.INSTANCE.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                // Collects the SessionMarker components the container provides; the subscriber
                // receives them together with the single shared SessionDependency.
                Set set = componentContainer.setOf(ComponentQualifier.of(SessionMarker.class));
                // Lazily creates the shared dependency with double-checked locking.
                SessionDependency sessionDependency = SessionDependency.INSTANCE;
                if (sessionDependency == null) {
                    synchronized (SessionDependency.class) {
                        // Re-reading under the class lock means a thread that lost the race uses
                        // the instance the winner stored instead of creating a second one.
                        sessionDependency = SessionDependency.INSTANCE;
                        if (sessionDependency == null) {
                            sessionDependency = new SessionDependency(0);
                            SessionDependency.INSTANCE = sessionDependency;
                        }
                    }
                }
                return new SessionSubscriber(set, sessionDependency);
            case 5:
                return FirebaseSessionsRegistrar.f(componentContainer);
            case 6:
                return FirebaseSessionsRegistrar.e(componentContainer);
            case 7:
                return FirebaseSessionsRegistrar.d(componentContainer);
            case 8:
                return FirebaseSessionsRegistrar.c(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 12:
                // Codes 12, 13 and 14 call get() on ExecutorsRegistrar.a, c and b respectively and
                // cast the result to ScheduledExecutorService.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 13:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                ExecutorRegistry executorRegistry = ExecutorsRegistrar.a;
                return ExecutorPolicy.INSTANCE;
        }
    }

    @Override // registry.PackageLifecycle
    public void configure(ComponentRegistry reg) {
    }

    @Override // org.apache.poi.poifs.crypt.dsig.services.TimeStampSimpleHttpClient.MethodHandler
    public void handle(HttpURLConnection con) {
        // Passes the connection to TimeStampSimpleHttpClient.c regardless of type.
        TimeStampSimpleHttpClient.c(con);
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public POIXMLDocumentPart init(PackagePart part) {
        // Codes 22, 23 and 24 build masters, master contents and pages parts over the given
        // package part; any other code builds page contents.
        switch (this.type) {
            case 22:
                return new XDGFMasters(part);
            case 23:
                return new XDGFMasterContents(part);
            case 24:
                return new XDGFPages(part);
            default:
                return new XDGFPageContents(part);
        }
    }

    @Override // org.apache.poi.xslf.usermodel.XSLFShape.ReparseFactory
    public XmlObject parse(XMLStreamReader reader) throws XmlException {
        // Codes 27 and 28 use the paragraph and text-body fetchers' parsers, and any other code
        // parses through XSLFObjectShape.a; an XmlException from the helper propagates to the
        // caller.
        switch (this.type) {
            case 27:
                return ParagraphPropertyFetcher.parse(reader);
            case 28:
                return TextBodyPropertyFetcher.a(reader);
            default:
                return XSLFObjectShape.a(reader);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Code 2 expects a RegistryNode and every other code a TaskResult. The cast throws
        // ClassCastException on a mismatch; otherwise the continuation yields an already completed
        // Task whose result is null.
        switch (this.type) {
            case 2:
                RegistryNode registryNode = (RegistryNode) obj;
                return Tasks.forResult(null);
            default:
                TaskResult taskResult = (TaskResult) obj;
                return Tasks.forResult(null);
        }
    }
}
